/*
 * Implements Groupline as a fieldless model object whose default eClass is CorePackage's GROUPLINE
 * literal.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.Groupline;

import org.eclipse.emf.ecore.EClass;

public class GrouplineImpl extends ModelObjectImpl implements Groupline {

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.GROUPLINE;
	}
}
