/*
 * Declares the messages metamodel's namespace URI and its singleton, which MessagesPackageImpl
 * builds when the interface is first initialised; Literals then looks up its classes by name.
 */
package de.dalrivex.screen.model.messages;

import de.dalrivex.screen.model.messages.impl.MessagesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The metamodel of the messages.
 */
public interface MessagesPackage extends EPackage {

	String eNS_URI = "http://de.dalrivex.screen.model/messages";

	MessagesPackage eINSTANCE = new MessagesPackageImpl();

	/**
	 * The classes of the package.
	 */
	interface Literals {

		/**
		 * getEClassifier returns null for a name the package does not hold.
		 */
		EClass MESSAGE_ENTRY = (EClass) eINSTANCE.getEClassifier("MessageEntry");
		EClass MESSAGES = (EClass) eINSTANCE.getEClassifier("Messages");
		EClass LANGUAGE = (EClass) eINSTANCE.getEClassifier("Language");
	}
}
