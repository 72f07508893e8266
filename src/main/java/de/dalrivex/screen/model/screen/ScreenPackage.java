/*
 * Declares the namespace URI of the screen metamodel, its single instance, created by constructing
 * ScreenPackageImpl, and the Screen and MenuItem classes looked up by name from that instance.
 */
package de.dalrivex.screen.model.screen;

import de.dalrivex.screen.model.screen.impl.ScreenPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The metamodel of the screens.
 */
public interface ScreenPackage extends EPackage {

	String eNS_URI = "http://de.dalrivex.screen.model/screen";

	ScreenPackage eINSTANCE = new ScreenPackageImpl();

	/**
	 * The classes of the package.
	 */
	interface Literals {

		EClass SCREEN = (EClass) eINSTANCE.getEClassifier("Screen");
		EClass MENU_ITEM = (EClass) eINSTANCE.getEClassifier("MenuItem");
	}
}
