package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.ReferenceInput;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements ReferenceInput as a fieldless model object; its default eClass is CorePackage's
 * REFERENCE_INPUT literal.
 */
public class ReferenceInputImpl extends ModelObjectImpl implements ReferenceInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.REFERENCE_INPUT;
	}
}
