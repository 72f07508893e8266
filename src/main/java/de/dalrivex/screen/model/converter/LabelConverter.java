/*
 * Finds the element that carries the label text for a connected element and hands it to the
 * visitor together with that element, so the label is keyed for it. The search runs in a fixed
 * order: a checkbox outside a column with its own label, the enclosing table column, buttons and
 * free-text inputs, then the grid cell layout, and finally the element's own label. Inside a cell,
 * the label may sit before the element in the same cell, alone in the cell to the left, or alone
 * in the cell above. The first branch that finds a target converts it and returns.
 */
package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.Button;
import de.dalrivex.screen.model.core.Cell;
import de.dalrivex.screen.model.core.CheckBox;
import de.dalrivex.screen.model.core.Column;
import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.ConnectedMessageElement;
import de.dalrivex.screen.model.core.CreationHelper;
import de.dalrivex.screen.model.core.FreeTextInput;
import de.dalrivex.screen.model.core.GridLayout;
import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.core.Label;
import de.dalrivex.screen.model.screen.Screen;

import org.eclipse.emf.ecore.EObject;

/**
 * Converts the labels of connected elements.
 */
public class LabelConverter {

  public LabelConverter() {
    super();
  }

  /**
   * Convert a given connected element
   * 
   * @param connectedElement connected element to update
   * @param screen the current screen
   * @param visitor visitor which is used to update the element.
   */
  public void convertConnectedElement(ConnectedElement connectedElement, Screen screen, ILabelConverterVisitor visitor) {
    convertConnectedElement(connectedElement, screen, visitor, MessageKeyFixer.FixingKind.NOOP);

  }

  /**
   * Convert the labels of a given connected element
   * 
   * @param connectedElement connected element to update
   * @param screen the current screen
   * @param visitor visitor which is used to update the element.
   * @param fixingKind the key fixing strategy
   */
  public void convertConnectedElement(ConnectedElement connectedElement, Screen screen, ILabelConverterVisitor visitor, MessageKeyFixer.FixingKind fixingKind) {

    EObject parent = connectedElement.eContainer();
    // A checkbox that has no label of its own goes on through the checks below instead of
    // returning here.
    if (connectedElement instanceof CheckBox && (!(connectedElement.eContainer() instanceof Column))) {
      CheckBox checkBox = (CheckBox) connectedElement;
      if (checkBox.getLabel() != null) {
        visitor.convert(checkBox, screen, connectedElement, fixingKind);
        return;
      }
    }
    // Inside a table column, the column itself is converted with this element's key, and the
    // element's own label is cleared afterwards so the text is kept only on the column.
    if (parent instanceof Column) {
      Column column = (Column) parent;
      visitor.convert(column, screen, connectedElement, fixingKind);
      if (connectedElement instanceof HasMessage) {
        HasMessage hm = (HasMessage) connectedElement;
        hm.setLabel(null);
      }
      return;
    }

    // Buttons and free-text inputs use the three-argument convert, so no fixing kind is passed for
    // them.
    if (connectedElement instanceof Button) {
      visitor.convert(connectedElement, screen, connectedElement);
      return;
    }

    if (connectedElement instanceof FreeTextInput) {
      visitor.convert(connectedElement, screen, connectedElement);
      return;
    }

    if (parent instanceof Cell) {
      Cell rightCell = (Cell) parent;
      int amountOfRightElements = rightCell.getElements().size();

      int rightColumn = rightCell.getColumn();
      int rightRow = rightCell.getRow();
      // Relies on every cell sitting directly inside a GridLayout; the cast fails otherwise.
      GridLayout grid = (GridLayout) rightCell.eContainer();

      // CASE 3: ELEMENTS
      if (amountOfRightElements == 3) {
        // In a three-element cell, the first element searches the neighbouring cells, and if none
        // of them holds a lone label it falls through to the own-label fallback at the end.
        if (rightCell.indexOf(connectedElement) == 0) {

          if (rightColumn > 0) {
            Cell leftCell = grid.findLeftCell(CreationHelper.createPositon(rightColumn, rightRow));
            if (changeLabelInCell(leftCell, screen, visitor, connectedElement, fixingKind)) return;
          }

          if (rightRow > 0) {
            Cell upperCell = grid.findCell(CreationHelper.createPositon(rightColumn, rightRow - 1));
            if (changeLabelInCell(upperCell, screen, visitor, connectedElement, fixingKind)) return;
          }

        }
        // For [Input, Label, Input], the input at index 2 takes the label at index 1.
        if (rightCell.indexOf(connectedElement) == 2 && rightCell.getElements().get(1) instanceof Label) {

          visitor.convert(rightCell.getElements().get(1), screen, connectedElement, fixingKind);
          return;
        }
      }

      // CASE 2: ELEMENTS
      if (amountOfRightElements == 2) {

        // For a cell holding [Label, Input], the input at index 1 takes the label at index 0.
        if (rightCell.indexOf(connectedElement) == 1 && rightCell.getElements().get(0) instanceof Label) {
          visitor.convert(rightCell.getElements().get(0), screen, connectedElement, fixingKind);
          return;
        }

        if (rightCell.indexOf(connectedElement) == 0) {
          // look left
          if (rightColumn > 0) {
            Cell leftCell = grid.findLeftCell(CreationHelper.createPositon(rightColumn, rightRow));
            if (changeLabelInCell(leftCell, screen, visitor, connectedElement, fixingKind)) return;
          }

          // look up
          if (rightRow > 0) {
            Cell upperCell = grid.findCell(CreationHelper.createPositon(rightColumn, rightRow - 1));
            if (changeLabelInCell(upperCell, screen, visitor, connectedElement, fixingKind)) return;
          }
        }
      }

      // CASE 1: ELEMENTS
      if (amountOfRightElements == 1) {
        // look left
        if (rightColumn > 0) {
          // For a single element at column 2, row 4, the cell to the left is checked first, then
          // cell (2, 3); column 0 or row 0 skips that direction.
          Cell leftCell = grid.findLeftCell(CreationHelper.createPositon(rightColumn, rightRow));
          if (changeLabelInCell(leftCell, screen, visitor, connectedElement, fixingKind)) return;
        }
        // look up
        if (rightRow > 0) {
          Cell upperCell = grid.findCell(rightColumn, rightRow - 1);
          if (changeLabelInCell(upperCell, screen, visitor, connectedElement, fixingKind)) return;
        }
      }

    }
    // remaining connected message elements with their own label
    if (connectedElement instanceof ConnectedMessageElement) {
      // Reached only when no branch above returned; an element without its own label is then left
      // unchanged.
      ConnectedMessageElement cme = (ConnectedMessageElement) connectedElement;
      if (cme.getLabel() != null) {
        visitor.convert(cme, screen, connectedElement, fixingKind);
      }
    }
  }

  private boolean changeLabelInCell(Cell cell, Screen screen, ILabelConverterVisitor visitor, ConnectedElement connectedElement,
      MessageKeyFixer.FixingKind fixingKind) {
    // A neighbouring cell counts only if it holds exactly one element and that element is a Label,
    // so a cell with a label and an input is never used for another element; true stops the
    // caller's search.
    if (cell != null && cell.getElements().size() == 1 && cell.getElements().get(0) instanceof Label) {
      visitor.convert(cell.getElements().get(0), screen, connectedElement, fixingKind);
      return true;
    }
    return false;
  }

}
