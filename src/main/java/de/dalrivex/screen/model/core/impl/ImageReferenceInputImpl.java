/*
 * Implements ImageReferenceInput as a fieldless model object; eStaticClass returns CorePackage's
 * IMAGE_REFERENCE_INPUT, the class each instance reports by default.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.ImageReferenceInput;

import org.eclipse.emf.ecore.EClass;

public class ImageReferenceInputImpl extends ModelObjectImpl implements ImageReferenceInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.IMAGE_REFERENCE_INPUT;
	}
}
