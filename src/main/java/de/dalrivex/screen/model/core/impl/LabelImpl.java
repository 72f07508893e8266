/*
 * Implements Label as a fieldless model object whose default eClass is CorePackage's LABEL
 * literal.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Label;

import org.eclipse.emf.ecore.EClass;

public class LabelImpl extends ModelObjectImpl implements Label {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.LABEL;
	}
}
