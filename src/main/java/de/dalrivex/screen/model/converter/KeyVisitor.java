package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.ConnectedElement;
import de.dalrivex.screen.model.core.Element;
import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.screen.Screen;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class KeyVisitor implements ILabelConverterVisitor {

  private ConverterFactory converterFactory;

  public KeyVisitor(ConverterFactory converterFactory) {
    this.converterFactory = converterFactory;
  }

  protected ConverterFactory getConverterFactory() {
    return converterFactory;
  }

  private void setKey(HasMessage messageElement, String key) {
    if (messageElement.getLabel() == null) {
      return;
    }
    messageElement.getLabel().setKey(key);
  }

  @Override
  public void convert(Element element, Screen screen, ConnectedElement cme) {
    if (element instanceof HasMessage) {

      // The key comes from the connected element, not the element whose label is changed, e.g. a
      // column header.
      String key = getConverterFactory().getKey(cme, screen);
      setKey((HasMessage) element, key);
    }
  }

  @Override
  public void convert(Element element, Screen screen, ConnectedElement cme, MessageKeyFixer.FixingKind fixingKind) {

    if (element instanceof HasMessage) {
      HasMessage hm = (HasMessage) element;
      String key = getConverterFactory().getKey(cme, screen);

      // A key already in the screen's message table means this label clashes with an existing one.
      MessageEntry oldEntry = screen.getMessages().getMessages().get(key);

      switch (fixingKind) {
        case MAKE_UNIQUE:
          // A fresh numbered key is made only on clashes, so unique keys stay unchanged.
          String newKey = key;
          if (oldEntry != null) // create a new key only when the old key is already in use, otherwise use the previous key again
            newKey = createSimilarKey(key, screen);
          setKey(hm, newKey);
          break;
        case USE_NEW_LABEL:
          if (oldEntry != null && hm.getLabel() != null) { // replace the label text only when the key is already in use and there is a label

            // Collected before relabelling, because replacing labels changes the tree being
            // walked.
            List<MessageEntry> sameEntries = findSameEntries(key, screen);
            MessageEntry newEntry = hm.getLabel();
            newEntry.setKey(key);
            // replace all entries with the same key
            for (MessageEntry entry : sameEntries) {
              // Each entry gets its own copy, since an EMF object can have only one container.
              HasMessage parent = (HasMessage) entry.eContainer();
              parent.setLabel(EcoreUtil.copy(newEntry));
            }
          }
          setKey(hm, key); // set the key on the element's label
          break;
        case USE_OLD:
          if (oldEntry != null) { // when the key is already in use, take over the existing key and label text
            // The copy carries the old key and text; the element's own label is discarded.
            hm.setLabel(EcoreUtil.copy(oldEntry));

          } else {
            setKey(hm, key);
          }
          break;
        default:
          setKey(hm, key);
          break;
      }

    }
  }

  private String createSimilarKey(String key, Screen screen) {
    return getConverterFactory().createKeyWithNextFreeNumber(screen, key);
  }

  /**
   * Walks the whole screen tree; labels without a key are skipped.
   */
  private List<MessageEntry> findSameEntries(String key, Screen screen) {
    List<MessageEntry> entries = new ArrayList<>();
    TreeIterator<EObject> eAllContents = screen.eAllContents();
    while (eAllContents.hasNext()) {
      Object content = eAllContents.next();
      if (content instanceof HasMessage) {
        HasMessage hm = (HasMessage) content;
        if (hm.getLabel() != null) {
          MessageEntry me = hm.getLabel();
          if (key.equals(me.getKey())) {
            entries.add(me);
          }
        }
      }
    }
    return entries;
  }

}
