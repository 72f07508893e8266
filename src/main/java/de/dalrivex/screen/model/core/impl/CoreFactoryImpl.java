/*
 * Creates core model objects in two ways: each typed create method returns a new instance of one
 * implementation class, and the generic create(EClass) maps a metaclass to the matching typed
 * method by its name. Generic EMF callers, such as resource loading, use create(EClass), while
 * code like the example calls the typed methods directly; both end in the same constructors.
 * Nothing is cached, so every call yields a separate object with no container.
 */
package de.dalrivex.screen.model.core.impl;

import de.dalrivex.screen.model.core.Browser;
import de.dalrivex.screen.model.core.Button;
import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.Chart;
import de.dalrivex.screen.model.core.CheckBox;
import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.ColumnGroup;
import de.dalrivex.screen.model.core.ComboBox;
import de.dalrivex.screen.model.core.CoreFactory;
import de.dalrivex.screen.model.core.DateInput;
import de.dalrivex.screen.model.core.FileReferenceInput;
import de.dalrivex.screen.model.core.Frame;
import de.dalrivex.screen.model.core.FreeTextInput;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.Groupline;
import de.dalrivex.screen.model.core.Image;
import de.dalrivex.screen.model.core.ImageReferenceInput;
import de.dalrivex.screen.model.core.Input;
import de.dalrivex.screen.model.core.IntegerInput;
import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.core.NotebookLayout;
import de.dalrivex.screen.model.core.NotebookPane;
import de.dalrivex.screen.model.core.Position;
import de.dalrivex.screen.model.core.RealInput;
import de.dalrivex.screen.model.core.ReferenceInput;
import de.dalrivex.screen.model.core.SelectionList;
import de.dalrivex.screen.model.core.SplitLayout;
import de.dalrivex.screen.model.core.SplitPane;
import de.dalrivex.screen.model.core.SubFrameButton;
import de.dalrivex.screen.model.core.Table;
import de.dalrivex.screen.model.core.TextAreaInput;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the core model, each as its own implementation class.
 */
public class CoreFactoryImpl extends EFactoryImpl implements CoreFactory {

	/**
	 * Picks the typed method by the metaclass's simple name only; for example
	 * create(CorePackage.Literals.DATE_INPUT) has the name "DateInput" and returns a new
	 * DateInputImpl. Because the package is not checked, a metaclass of another package with one
	 * of these names would also get a core object.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getName()) {
		case "Input":
			return createInput();
		case "TextAreaInput":
			return createTextAreaInput();
		case "CheckBox":
			return createCheckBox();
		case "ComboBox":
			return createComboBox();
		case "Button":
			return createButton();
		case "Image":
			return createImage();
		case "Chart":
			return createChart();
		case "Browser":
			return createBrowser();
		case "ReferenceInput":
			return createReferenceInput();
		case "IntegerInput":
			return createIntegerInput();
		case "DateInput":
			return createDateInput();
		case "RealInput":
			return createRealInput();
		case "FreeTextInput":
			return createFreeTextInput();
		case "FileReferenceInput":
			return createFileReferenceInput();
		case "ImageReferenceInput":
			return createImageReferenceInput();
		case "Frame":
			return createFrame();
		case "GridLayout":
			return createGridLayout();
		case "Cell":
			return createCell();
		case "Position":
			return createPosition();
		case "SplitLayout":
			return createSplitLayout();
		case "SplitPane":
			return createSplitPane();
		case "NotebookLayout":
			return createNotebookLayout();
		case "NotebookPane":
			return createNotebookPane();
		case "Label":
			return createLabel();
		case "Groupline":
			return createGroupline();
		case "SelectionList":
			return createSelectionList();
		case "SubFrameButton":
			return createSubFrameButton();
		case "Table":
			return createTable();
		case "ColumnGroup":
			return createColumnGroup();
		case "Column":
			return createColumn();
		// Names not listed fall through to EFactoryImpl.create. These include Element, HasMessage,
		// ElementContainer, PageElement, ConnectedElement and ConnectedMessageElement, which the
		// package also declares.
		default:
			return super.create(eClass);
		}
	}

	@Override
	public Input createInput() {
		return new InputImpl();
	}

	@Override
	public TextAreaInput createTextAreaInput() {
		return new TextAreaInputImpl();
	}

	@Override
	public CheckBox createCheckBox() {
		return new CheckBoxImpl();
	}

	@Override
	public ComboBox createComboBox() {
		return new ComboBoxImpl();
	}

	@Override
	public Button createButton() {
		return new ButtonImpl();
	}

	@Override
	public Image createImage() {
		return new ImageImpl();
	}

	@Override
	public Chart createChart() {
		return new ChartImpl();
	}

	@Override
	public Browser createBrowser() {
		return new BrowserImpl();
	}

	@Override
	public ReferenceInput createReferenceInput() {
		return new ReferenceInputImpl();
	}

	@Override
	public IntegerInput createIntegerInput() {
		return new IntegerInputImpl();
	}

	@Override
	public DateInput createDateInput() {
		return new DateInputImpl();
	}

	@Override
	public RealInput createRealInput() {
		return new RealInputImpl();
	}

	@Override
	public FreeTextInput createFreeTextInput() {
		return new FreeTextInputImpl();
	}

	@Override
	public FileReferenceInput createFileReferenceInput() {
		return new FileReferenceInputImpl();
	}

	@Override
	public ImageReferenceInput createImageReferenceInput() {
		return new ImageReferenceInputImpl();
	}

	/**
	 * A new frame has an empty elements list, so Frame.getLayout returns null until a layout is
	 * added as its first element.
	 */
	@Override
	public Frame createFrame() {
		return new FrameImpl();
	}

	@Override
	public GridLayout createGridLayout() {
		return new GridLayoutImpl();
	}

	/**
	 * A new cell starts with the attribute defaults for column and row. Callers such as the
	 * example's cell() set both before adding it to a grid, since GridLayout.findCell matches on
	 * them.
	 */
	@Override
	public Cell createCell() {
		return new CellImpl();
	}

	/**
	 * Positions are standalone lookup keys; CreationHelper.createPositon fills one for
	 * GridLayout.findCell and findLeftCell.
	 */
	@Override
	public Position createPosition() {
		return new PositionImpl();
	}

	@Override
	public SplitLayout createSplitLayout() {
		return new SplitLayoutImpl();
	}

	@Override
	public SplitPane createSplitPane() {
		return new SplitPaneImpl();
	}

	@Override
	public NotebookLayout createNotebookLayout() {
		return new NotebookLayoutImpl();
	}

	/**
	 * A notebook pane holds its own "elements" list, declared directly on its metaclass rather
	 * than through ElementContainer.
	 */
	@Override
	public NotebookPane createNotebookPane() {
		return new NotebookPaneImpl();
	}

	/**
	 * A label starts with no message entry; the example's label() attaches one with setLabel and
	 * stores a copy in the screen's message table.
	 */
	@Override
	public Label createLabel() {
		return new LabelImpl();
	}

	@Override
	public Groupline createGroupline() {
		return new GrouplineImpl();
	}

	@Override
	public SelectionList createSelectionList() {
		return new SelectionListImpl();
	}

	@Override
	public SubFrameButton createSubFrameButton() {
		return new SubFrameButtonImpl();
	}

	/**
	 * A table keeps its column groups in the elements list it gets as an ElementContainer; the
	 * metaclass types that list as any Element.
	 */
	@Override
	public Table createTable() {
		return new TableImpl();
	}

	@Override
	public ColumnGroup createColumnGroup() {
		return new ColumnGroupImpl();
	}

	@Override
	public Column createColumn() {
		return new ColumnImpl();
	}
}
