/*
 * Implements IntegerInput as a fieldless model object whose default eClass is CorePackage's
 * INTEGER_INPUT literal.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.IntegerInput;

import org.eclipse.emf.ecore.EClass;

public class IntegerInputImpl extends ModelObjectImpl implements IntegerInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.INTEGER_INPUT;
	}
}
