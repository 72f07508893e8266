package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.SplitLayout;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements SplitLayout as a fieldless model object whose default eClass is CorePackage's
 * SPLIT_LAYOUT literal.
 */
public class SplitLayoutImpl extends ModelObjectImpl implements SplitLayout {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.SPLIT_LAYOUT;
	}
}
