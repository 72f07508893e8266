package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Position;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements Position as a fieldless model object whose default eClass is CorePackage's POSITION
 * literal.
 */
public class PositionImpl extends ModelObjectImpl implements Position {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.POSITION;
	}
}
