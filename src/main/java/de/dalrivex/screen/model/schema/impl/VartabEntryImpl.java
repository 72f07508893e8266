/*
 * Implements VartabEntry on the reflective base, storing every attribute declared in
 * SchemaPackageImpl under SchemaPackage's VARTAB_ENTRY class.
 */
package de.dalrivex.screen.model.schema.impl;

import de.dalrivex.screen.model.core.impl.ModelObjectImpl;
import de.dalrivex.screen.model.schema.SchemaPackage;
import de.dalrivex.screen.model.schema.VartabEntry;

import org.eclipse.emf.ecore.EClass;

public class VartabEntryImpl extends ModelObjectImpl implements VartabEntry {

	@Override
	protected EClass eStaticClass() {
		return SchemaPackage.Literals.VARTAB_ENTRY;
	}
}
