/*
 * Concrete menu item whose static class is the MenuItem EClass, which the interface's reflective
 * accessors use to find their features.
 */
package de.dalrivex.screen.model.screen.impl;

import de.dalrivex.screen.model.core.impl.ModelObjectImpl;
import de.dalrivex.screen.model.screen.ScreenPackage;
import de.dalrivex.screen.model.screen.MenuItem;

import org.eclipse.emf.ecore.EClass;

public class MenuItemImpl extends ModelObjectImpl implements MenuItem {

	@Override
	protected EClass eStaticClass() {
		return ScreenPackage.Literals.MENU_ITEM;
	}
}
