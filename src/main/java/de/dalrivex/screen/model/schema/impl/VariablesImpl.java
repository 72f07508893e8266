/*
 * Implements Variables on the reflective base; its name and vartabEntries are stored under
 * SchemaPackage's VARIABLES class.
 */
package de.dalrivex.screen.model.schema.impl;

import de.dalrivex.screen.model.core.impl.ModelObjectImpl;
import de.dalrivex.screen.model.schema.SchemaPackage;
import de.dalrivex.screen.model.schema.Variables;

import org.eclipse.emf.ecore.EClass;

public class VariablesImpl extends ModelObjectImpl implements Variables {

	@Override
	protected EClass eStaticClass() {
		return SchemaPackage.Literals.VARIABLES;
	}
}
