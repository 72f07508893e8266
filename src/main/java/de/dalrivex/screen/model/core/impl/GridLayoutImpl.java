/*
 * Implements GridLayout as a fieldless model object whose default eClass is CorePackage's
 * GRID_LAYOUT literal.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.GridLayout;

import org.eclipse.emf.ecore.EClass;

public class GridLayoutImpl extends ModelObjectImpl implements GridLayout {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.GRID_LAYOUT;
	}
}
