package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.TextAreaInput;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements TextAreaInput as a fieldless model object; its default eClass is CorePackage's
 * TEXT_AREA_INPUT literal.
 */
public class TextAreaInputImpl extends ModelObjectImpl implements TextAreaInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.TEXT_AREA_INPUT;
	}
}
