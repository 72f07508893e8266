/*
 * Implements FreeTextInput as a fieldless model object; eStaticClass returns CorePackage's
 * FREE_TEXT_INPUT, so eClass() yields it by default.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.FreeTextInput;

import org.eclipse.emf.ecore.EClass;

public class FreeTextInputImpl extends ModelObjectImpl implements FreeTextInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.FREE_TEXT_INPUT;
	}
}
