/*
 * Implements Image as a fieldless model object whose default eClass is CorePackage's IMAGE
 * literal.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Image;

import org.eclipse.emf.ecore.EClass;

public class ImageImpl extends ModelObjectImpl implements Image {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.IMAGE;
	}
}
