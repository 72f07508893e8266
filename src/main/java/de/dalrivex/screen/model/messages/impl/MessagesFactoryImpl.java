/*
 * Maps each messages class to its implementation: create dispatches on the class name to the typed
 * creator methods, and any other class is left to EFactoryImpl's generic creation.
 */
package de.dalrivex.screen.model.messages.impl;

import de.dalrivex.screen.model.messages.Language;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.messages.MessagesFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the messages model; EMF's own factory creates the map entries.
 */
public class MessagesFactoryImpl extends EFactoryImpl implements MessagesFactory {

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is by class name, so these cases must match the names MessagesPackageImpl
		// registers; an unlisted name reaches the default branch.
		switch (eClass.getName()) {
		case "MessageEntry":
			return createMessageEntry();
		case "Messages":
			return createMessages();
		case "Language":
			return createLanguage();
		default:
			return super.create(eClass);
		}
	}

	@Override
	public MessageEntry createMessageEntry() {
		return new MessageEntryImpl();
	}

	@Override
	public Messages createMessages() {
		return new MessagesImpl();
	}

	@Override
	public Language createLanguage() {
		return new LanguageImpl();
	}
}
