package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.SelectionList;

import org.eclipse.emf.ecore.EClass;

/**
 * Implements SelectionList as a fieldless model object; its default eClass is CorePackage's
 * SELECTION_LIST literal.
 */
public class SelectionListImpl extends ModelObjectImpl implements SelectionList {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.SELECTION_LIST;
	}
}
