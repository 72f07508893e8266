/*
 * Entry point to the core metamodel: one shared package instance, built on first use of this
 * interface, plus named handles to its classes for implementation and factory code.
 */
package de.dalrivex.screen.model.core;

import de.dalrivex.screen.model.core.impl.CorePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The metamodel of the screen elements.
 */
public interface CorePackage extends EPackage {

	/**
	 * Namespace URI handed to the package when CorePackageImpl constructs itself.
	 */
	String eNS_URI = "http://de.dalrivex.screen.model/core";

	/**
	 * Created eagerly when the interface is initialized; the constructor builds every class,
	 * attribute and reference, so everything below depends on it finishing first.
	 */
	CorePackage eINSTANCE = new CorePackageImpl();

	/**
	 * The classes of the package.
	 */
	interface Literals {

		/**
		 * Each handle is looked up by the class's plain name in the finished package.
		 * EPackage.getEClassifier returns null for a name the package never registered, so these
		 * strings must match the names the constructor gives the classes. The nested interface is
		 * initialized on first access, after eINSTANCE exists.
		 */
		EClass HAS_MESSAGE = (EClass) eINSTANCE.getEClassifier("HasMessage");
		EClass INPUT = (EClass) eINSTANCE.getEClassifier("Input");
		EClass TEXT_AREA_INPUT = (EClass) eINSTANCE.getEClassifier("TextAreaInput");
		EClass CHECK_BOX = (EClass) eINSTANCE.getEClassifier("CheckBox");
		EClass COMBO_BOX = (EClass) eINSTANCE.getEClassifier("ComboBox");
		EClass BUTTON = (EClass) eINSTANCE.getEClassifier("Button");
		EClass IMAGE = (EClass) eINSTANCE.getEClassifier("Image");
		EClass CHART = (EClass) eINSTANCE.getEClassifier("Chart");
		EClass BROWSER = (EClass) eINSTANCE.getEClassifier("Browser");
		EClass REFERENCE_INPUT = (EClass) eINSTANCE.getEClassifier("ReferenceInput");
		EClass INTEGER_INPUT = (EClass) eINSTANCE.getEClassifier("IntegerInput");
		EClass DATE_INPUT = (EClass) eINSTANCE.getEClassifier("DateInput");
		EClass REAL_INPUT = (EClass) eINSTANCE.getEClassifier("RealInput");
		EClass FREE_TEXT_INPUT = (EClass) eINSTANCE.getEClassifier("FreeTextInput");
		EClass FILE_REFERENCE_INPUT = (EClass) eINSTANCE.getEClassifier("FileReferenceInput");
		EClass IMAGE_REFERENCE_INPUT = (EClass) eINSTANCE.getEClassifier("ImageReferenceInput");
		EClass FRAME = (EClass) eINSTANCE.getEClassifier("Frame");
		EClass GRID_LAYOUT = (EClass) eINSTANCE.getEClassifier("GridLayout");
		EClass CELL = (EClass) eINSTANCE.getEClassifier("Cell");
		EClass POSITION = (EClass) eINSTANCE.getEClassifier("Position");
		EClass SPLIT_LAYOUT = (EClass) eINSTANCE.getEClassifier("SplitLayout");
		EClass SPLIT_PANE = (EClass) eINSTANCE.getEClassifier("SplitPane");
		EClass NOTEBOOK_LAYOUT = (EClass) eINSTANCE.getEClassifier("NotebookLayout");
		EClass NOTEBOOK_PANE = (EClass) eINSTANCE.getEClassifier("NotebookPane");
		EClass LABEL = (EClass) eINSTANCE.getEClassifier("Label");
		EClass GROUPLINE = (EClass) eINSTANCE.getEClassifier("Groupline");
		EClass SELECTION_LIST = (EClass) eINSTANCE.getEClassifier("SelectionList");
		EClass SUB_FRAME_BUTTON = (EClass) eINSTANCE.getEClassifier("SubFrameButton");
		EClass TABLE = (EClass) eINSTANCE.getEClassifier("Table");
		EClass COLUMN_GROUP = (EClass) eINSTANCE.getEClassifier("ColumnGroup");
		EClass COLUMN = (EClass) eINSTANCE.getEClassifier("Column");
	}
}
