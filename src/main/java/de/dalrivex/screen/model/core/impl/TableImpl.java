package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Table;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements Table as a fieldless model object whose default eClass is CorePackage's TABLE
 * literal.
 */
public class TableImpl extends ModelObjectImpl implements Table {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.TABLE;
	}
}
