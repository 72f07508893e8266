/*
 * Maps reflective creation requests to the typed constructors of this package and leaves any other
 * class to the EFactoryImpl default.
 */
package de.dalrivex.screen.model.screen.impl;

import de.dalrivex.screen.model.screen.MenuItem;
import de.dalrivex.screen.model.screen.Screen;
import de.dalrivex.screen.model.screen.ScreenFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the screen model.
 */
public class ScreenFactoryImpl extends EFactoryImpl implements ScreenFactory {

	@Override
	public EObject create(EClass eClass) {
		// Matching goes by class name alone, so an EClass named "Screen" from any package also
		// yields a ScreenImpl.
		switch (eClass.getName()) {
		case "Screen":
			return createScreen();
		case "MenuItem":
			return createMenuItem();
		default:
			return super.create(eClass);
		}
	}

	@Override
	public Screen createScreen() {
		return new ScreenImpl();
	}

	@Override
	public MenuItem createMenuItem() {
		return new MenuItemImpl();
	}
}
