package de.dalrivex.screen.model.screen;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the screen model.
 */
public interface ScreenFactory extends EFactory {

	/**
	 * Read from the package instance, so the package must be built before the factory is used.
	 */
	ScreenFactory eINSTANCE = (ScreenFactory) ScreenPackage.eINSTANCE.getEFactoryInstance();

	Screen createScreen();

	MenuItem createMenuItem();
}
