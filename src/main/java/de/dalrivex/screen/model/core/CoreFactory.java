/*
 * Typed factory interface for every concrete core model class; callers use the shared eINSTANCE,
 * and each create method returns a new object of that class.
 */
package de.dalrivex.screen.model.core;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the core model.
 */
public interface CoreFactory extends EFactory {

	/**
	 * Taken from the package's factory instance, so reading it first builds CorePackage.eINSTANCE
	 * and with it the whole core metamodel.
	 */
	CoreFactory eINSTANCE = (CoreFactory) CorePackage.eINSTANCE.getEFactoryInstance();

	Input createInput();

	TextAreaInput createTextAreaInput();

	CheckBox createCheckBox();

	ComboBox createComboBox();

	Button createButton();

	Image createImage();

	Chart createChart();

	Browser createBrowser();

	ReferenceInput createReferenceInput();

	IntegerInput createIntegerInput();

	DateInput createDateInput();

	RealInput createRealInput();

	FreeTextInput createFreeTextInput();

	FileReferenceInput createFileReferenceInput();

	ImageReferenceInput createImageReferenceInput();

	Frame createFrame();

	GridLayout createGridLayout();

	Cell createCell();

	Position createPosition();

	SplitLayout createSplitLayout();

	SplitPane createSplitPane();

	NotebookLayout createNotebookLayout();

	NotebookPane createNotebookPane();

	Label createLabel();

	Groupline createGroupline();

	SelectionList createSelectionList();

	SubFrameButton createSubFrameButton();

	Table createTable();

	ColumnGroup createColumnGroup();

	Column createColumn();
}
