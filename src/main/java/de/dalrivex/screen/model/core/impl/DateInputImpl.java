/*
 * Implements DateInput as a fieldless model object whose eClass is CorePackage's DATE_INPUT unless
 * another class is set.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.DateInput;

import org.eclipse.emf.ecore.EClass;

public class DateInputImpl extends ModelObjectImpl implements DateInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.DATE_INPUT;
	}
}
