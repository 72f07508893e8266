package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.RealInput;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements RealInput as a fieldless model object whose default eClass is CorePackage's
 * REAL_INPUT literal.
 */
public class RealInputImpl extends ModelObjectImpl implements RealInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.REAL_INPUT;
	}
}
