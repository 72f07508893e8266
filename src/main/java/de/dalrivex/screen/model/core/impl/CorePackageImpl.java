/*
 * Builds the core metamodel in its constructor: bases first, then the element hierarchy, then
 * layouts and the remaining elements, each class registered with its supertypes, attributes and
 * references. A class must exist before it is named as a supertype or reference target, which
 * fixes the order of the statements. Labels and variables point into the messages and schema
 * packages, so constructing this package also initializes their literals.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.AccessType;
import de.dalrivex.screen.model.core.Browser;
import de.dalrivex.screen.model.core.Button;
import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.Chart;
import de.dalrivex.screen.model.core.CheckBox;
import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.ColumnGroup;
import de.dalrivex.screen.model.core.ComboBox;
import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.CorePackage;
import de.dalrivex.screen.model.core.DateInput;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.ElementContainer;
import de.dalrivex.screen.model.core.FileReferenceInput;
import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.FrameType;
import de.dalrivex.screen.model.core.FreeTextInput;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Groupline;
import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.core.Image;
import de.dalrivex.screen.model.core.ImageReferenceInput;
import de.dalrivex.screen.model.core.Input;
import de.dalrivex.screen.model.core.IntegerInput;
import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.core.NotebookLayout;
import de.dalrivex.screen.model.core.NotebookPane;
import de.dalrivex.screen.model.core.PageElement;
import de.dalrivex.screen.model.core.Position;
import de.dalrivex.screen.model.core.RealInput;
import de.dalrivex.screen.model.core.ReferenceInput;
import de.dalrivex.screen.model.core.SelectionList;
import de.dalrivex.screen.model.core.SplitLayout;
import de.dalrivex.screen.model.core.SplitPane;
import de.dalrivex.screen.model.core.SubFrameButton;
import de.dalrivex.screen.model.core.Table;
import de.dalrivex.screen.model.core.TextAreaInput;
import de.dalrivex.screen.model.messages.MessagesPackage;
import de.dalrivex.screen.model.schema.SchemaPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Builds the metamodel of the screen elements.
 */
public class CorePackageImpl extends ModelPackageImpl implements CorePackage {

	public CorePackageImpl() {
		super("core", eNS_URI, new CoreFactoryImpl());
		// Element, HasMessage and ElementContainer come first because every later class except
		// Position names one of them, directly or through a subclass, as a supertype.
		EClass element = createClass(Element.class, true);
		EClass hasMessage = createClass(HasMessage.class, true);
		// Reading MessagesPackage.Literals here for the first time initializes the messages
		// package while this one is still being built.
		createReference(hasMessage, "label", MessagesPackage.Literals.MESSAGE_ENTRY, false, true);
		EClass container = createClass(ElementContainer.class, true);
		createReference(container, "elements", element, true, true);

		EClass pageElement = createClass(PageElement.class, true, element);
		createAttribute(pageElement, "dimX", INT);
		createAttribute(pageElement, "dimY", INT);
		createAttribute(pageElement, "scope", STRING);
		createAttribute(pageElement, "accessType", createEnum(AccessType.class));
		EClass connectedElement = createClass(ConnectedElement.class, true, pageElement);
		createReference(connectedElement, "variable", SchemaPackage.Literals.VARTAB_ENTRY, false, true);
		createAttribute(connectedElement, "mappingId", STRING);
		createAttribute(connectedElement, "dataType", STRING);
		// Two supertypes combine the size, scope, access, variable, mapping id and data type
		// features of connectedElement with the label of hasMessage, so every connected message
		// element carries all of them.
		EClass connectedMessageElement = createClass(ConnectedMessageElement.class, true, connectedElement, hasMessage);
		// These five classes add no features of their own.
		for (Class<?> type : List.of(CheckBox.class, Button.class, Image.class, Chart.class, Browser.class)) {
			createClass(type, false, connectedMessageElement);
		}
		// ComboBox gets its own "required" attribute instead of inheriting Input's; both are found
		// by the same name, so ComboBox.isRequired and Input.isRequired work the same way.
		createAttribute(createClass(ComboBox.class, false, connectedMessageElement), "required", BOOLEAN);
		EClass input = createClass(Input.class, false, connectedMessageElement);
		createAttribute(input, "required", BOOLEAN);
		// The eight input subtypes add no features and inherit "required" from Input, so their
		// Input accessors work unchanged.
		for (Class<?> type : List.of(TextAreaInput.class, ReferenceInput.class, IntegerInput.class, DateInput.class,
				RealInput.class, FreeTextInput.class, FileReferenceInput.class, ImageReferenceInput.class)) {
			createClass(type, false, input);
		}

		// Frame takes its label from hasMessage and its elements list from container;
		// Frame.getLayout reads the first entry of that list.
		EClass frame = createClass(Frame.class, false, element, hasMessage, container);
		createAttribute(frame, "frameType", createEnum(FrameType.class));
		createAttribute(frame, "index", INT);
		EClass position = createClass(Position.class, false);
		createAttribute(position, "column", INT);
		createAttribute(position, "row", INT);
		// Cell extends both container and position, so a cell is itself a Position and can be
		// passed to GridLayout.findCell(Position) or findLeftCell.
		EClass cell = createClass(Cell.class, false, container, position);
		createReference(createClass(GridLayout.class, false, element, hasMessage), "cells", cell, true, true);
		EClass splitPane = createClass(SplitPane.class, false, element, container);
		createReference(createClass(SplitLayout.class, false, element), "splitPanes", splitPane, true, true);
		// NotebookPane does not extend container and declares its own "elements" reference, which
		// its interface reads by that name.
		EClass notebookPane = createClass(NotebookPane.class, false, element, hasMessage);
		createReference(notebookPane, "elements", element, true, true);
		createReference(createClass(NotebookLayout.class, false, element), "notebookPanes", notebookPane, true, true);
		for (Class<?> type : List.of(Label.class, Groupline.class, SelectionList.class, SubFrameButton.class)) {
			createClass(type, false, element, hasMessage);
		}
		createClass(Table.class, false, element, container);
		createClass(ColumnGroup.class, false, element, hasMessage, container);
		createClass(Column.class, false, element, hasMessage, container);
	}
}
