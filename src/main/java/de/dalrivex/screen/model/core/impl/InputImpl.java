/*
 * Implements Input as a fieldless model object whose default eClass is CorePackage's INPUT
 * literal.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Input;

import org.eclipse.emf.ecore.EClass;

public class InputImpl extends ModelObjectImpl implements Input {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.INPUT;
	}
}
