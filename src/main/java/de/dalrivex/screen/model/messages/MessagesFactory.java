package de.dalrivex.screen.model.messages;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the messages model.
 */
public interface MessagesFactory extends EFactory {

	/**
	 * Reading the factory first initialises MessagesPackage, which builds the metamodel.
	 */
	MessagesFactory eINSTANCE = (MessagesFactory) MessagesPackage.eINSTANCE.getEFactoryInstance();

	MessageEntry createMessageEntry();

	Messages createMessages();

	Language createLanguage();
}
