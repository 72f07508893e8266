/*
 * Implements FileReferenceInput as a fieldless model object; eStaticClass names CorePackage's
 * FILE_REFERENCE_INPUT as the class of each instance.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.FileReferenceInput;

import org.eclipse.emf.ecore.EClass;

public class FileReferenceInputImpl extends ModelObjectImpl implements FileReferenceInput {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.FILE_REFERENCE_INPUT;
	}
}
