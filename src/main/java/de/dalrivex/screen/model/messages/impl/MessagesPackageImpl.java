/*
 * Builds the messages metamodel on construction: MessageEntry with key, view language and a
 * contained text map, a map entry class from key to MessageEntry, Messages holding a contained
 * list of those entries, and Language with iso.
 */
package de.dalrivex.screen.model.messages.impl;

import de.dalrivex.screen.model.core.impl.ModelPackageImpl;
import de.dalrivex.screen.model.messages.Language;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.messages.MessagesPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Builds the metamodel of the messages. The texts of an entry and the entries of the table are
 * EMaps: references to map entry classes.
 */
public class MessagesPackageImpl extends ModelPackageImpl implements MessagesPackage {

	public MessagesPackageImpl() {
		super("messages", eNS_URI, new MessagesFactoryImpl());
		EClass messageEntry = createClass(MessageEntry.class, false);
		createAttribute(messageEntry, "key", STRING);
		createAttribute(messageEntry, "viewLanguage", STRING);
		createReference(messageEntry, "value", EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, true, true);
		// Created from Map.Entry, which EMF treats as a map entry class given key and value
		// features, then renamed because its simple name would be Entry.
		EClass mapEntry = createClass(Map.Entry.class, false);
		mapEntry.setName("StringToMessageEntryMap");
		createAttribute(mapEntry, "key", STRING);
		createReference(mapEntry, "value", messageEntry, false, true);
		createReference(createClass(Messages.class, false), "messages", mapEntry, true, true);
		createAttribute(createClass(Language.class, false), "iso", STRING);
	}
}
