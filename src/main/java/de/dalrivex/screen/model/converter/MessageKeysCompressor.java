package de.dalrivex.screen.model.converter;

import de.dalrivex.screen.model.core.HasMessage;
import de.dalrivex.screen.model.messages.MessageEntry;
import de.dalrivex.screen.model.messages.MessageKeyComparator;
import de.dalrivex.screen.model.messages.Messages;
import de.dalrivex.screen.model.screen.Screen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * Compresses the keys of textual element labels in a screen.
 *
 *
 */
public class MessageKeysCompressor {

    /**
     * Compresses the keys for the messages in the given iso-language.
     *
     * @param screen the screen whose keys should be compressed.
     * @param iso    the iso-language.
     */
    public void compressKeys(final Screen screen, final String iso) {
        // Steps run in order: group keys by text, sort each group, split groups into buckets of
        // keys sharing the part before "$", then rename each bucket to its first key.
        Map<String, List<String>> textKeyMap = createTextKeyMap(screen.getMessages(), iso);
        sortKeyLists(textKeyMap);
        Map<String, List<List<String>>> orderedMap = orderMap(textKeyMap);
        removeDuplicatedKeys(screen, orderedMap);
    }

    /**
     * Creates a map of messages grouped by text for the given message model and iso-language.
     * Keys of the hash map represent the label, values are list of keys.
     *
     * @param messages the message model.
     * @param iso      the iso-language.
     * @return the map
     */
    public Map<String, List<String>> createTextKeyMap(Messages messages, final String iso) {
        // Maps text in the given language to the message keys that use it; entries with no text
        // for that language are grouped under a null map key.
        Map<String, List<String>> textKeyMap = new HashMap<String, List<String>>();
        EMap<String, MessageEntry> messagesMap = messages.getMessages();
        Set<Map.Entry<String, MessageEntry>> entrySet = messagesMap.entrySet();
        for (Map.Entry<String, MessageEntry> entry : entrySet) {
            String messageKey = entry.getKey();
            MessageEntry me = entry.getValue();
            String text = me.getValue().get(iso);
            if (!textKeyMap.containsKey(text)) {
                List<String> initialKeyList = new ArrayList<String>();
                textKeyMap.put(text, initialKeyList);
            }
            List<String> keyList = textKeyMap.get(text);
            keyList.add(messageKey);
        }
        return textKeyMap;
    }

    /**
     * Sorts each key list in the map.
     *
     * @param map
     */
    public void sortKeyLists(Map<String, List<String>> map) {
        MessageKeyComparator comparator = new MessageKeyComparator();
        Collection<List<String>> values = map.values();
        for (List<String> value : values) {
            // Sorting brings keys with the same prefix next to each other, which orderMap relies
            // on when it compares only neighbours.
            Collections.sort(value, comparator);
        }
    }

    /**
     * For each value in the map it creates a list, containing one list for each
     * key that can be a duplicate of the order key.
     *
     * @param map the map.
     */
    public Map<String, List<List<String>>> orderMap(Map<String, List<String>> map) { //NOSONAR
        // 1.create new map
        Map<String, List<List<String>>> orderedMap = new HashMap<String, List<List<String>>>();
        // 2.set the existing keys
        Set<String> keySet = map.keySet();
        // Each text gets as many buckets as it has keys; unused ones are removed at the end.
        for (String outerKey : keySet) {
            // 2.1.create new key-list and add it to the new map
            List<List<String>> innerLists = new ArrayList<List<String>>();
            orderedMap.put(outerKey, innerLists);
            // 2.2.retrieve the list of keys which correspond to the current unique key
            List<String> outerList = map.get(outerKey);
            // 2.3.initialize ordered list (as many lists as items in the old
            // list)
            int outerSize = outerList.size();
            for (int i = 0; i < outerSize; i++) {
                innerLists.add(new ArrayList<String>());
            }
            int innerListsIndex = 0;
            // 2.4.try to assign each key of the input list to the ordered lists
            for (String k : outerList) {
                // 2.4.1.check if the current key is part of any key in the key list.
                if (isPartOfKeys(k, outerList)) {
                    // 2.4.1a.element might be stored in the same array
                    int index = outerList.indexOf(k);
                    // Keys are compared by list position from indexOf, so a key listed twice
                    // always resolves to its first position.
                    if (index == (outerSize - 1)) {
                        // 2.4.1b. last element in the list
                        innerLists.get(innerListsIndex).add(k);
                        continue;
                    } else {
                        // 2.4.1c. current element should be the last element in
                        // the list
                        String otherKey = outerList.get(index + 1);
                        // A new bucket starts once the next key's prefix differs, e.g. [a$1, a$2,
                        // b$1] gives [[a$1, a$2], [b$1]].
                        if (!isPartOfKey(k, otherKey)) {
                            // 2.4.1.c1. Time to switch to the next bucket
                            innerLists.get(innerListsIndex).add(k);
                            innerListsIndex++;
                            continue;
                        } else {
                            // 2.4.1.c2. Element should be in the same bucket.
                            innerLists.get(innerListsIndex).add(k);
                            continue;
                        }
                    }
                } else {
                    // 2.4.2.element should be stored in a separate list
                    innerLists.get(innerListsIndex).add(k);
                    // A key whose prefix no other key shares, itself included, gets a bucket of
                    // its own. cleanKey keeps the whole key when "$" is missing or first, so
                    // isPartOfKey also matches the key against itself.
                    innerListsIndex++;
                }
            }
            // 2.5.remove empty elements
            removeEmptyLists(innerLists);
        }
        return orderedMap;
    }

    /**
     * Removes duplicates in the ordered map for keys with the same text
     *
     * @param screen
     * @param orderedMap
     */
    public void removeDuplicatedKeys(final Screen screen, Map<String, List<List<String>>> orderedMap) {
        Set<String> keySet = orderedMap.keySet();
        for (String key : keySet) {
            List<List<String>> list = orderedMap.get(key);
            removeDuplicatedKeys(screen, list);
        }
    }

    private void removeDuplicatedKeys(final Screen screen, List<List<String>> orderedList) {
        for (List<String> keyList : orderedList) {
            if (keyList.size() == 1) {
                // no duplication
                continue;
            }
            String firstKey = keyList.get(0);
            List<String> remainder = new ArrayList<String>(keyList);
            remainder.remove(0);
            // The whole tree is scanned once per remaining key, but each pass already renames
            // every key in the remainder, so the outer loop repeats the same work.
            for (int i = 0; i < remainder.size(); i++) {
                TreeIterator<EObject> contents = screen.eAllContents();
                while (contents.hasNext()) {
                    Object object = contents.next();
                    if ((object instanceof HasMessage) && (((HasMessage) object).getLabel() != null)) {
                        MessageEntry label = ((HasMessage) object).getLabel();
                        if (remainder.contains(label.getKey())) {
                            // Every element that used a later key in the bucket now points to the
                            // first key; the message entries of the old keys stay in the message
                            // model.
                            label.setKey(firstKey);
                        }
                    }
                }
            }
        }
    }

    private void removeEmptyLists(List<List<String>> innerLists) {
        int size = innerLists.size();
        // Walks backwards so removals do not shift entries still to be checked.
        for (int i = size - 1; i >= 0; i--) {
            if (innerLists.get(i).size() == 0) {
                innerLists.remove(innerLists.get(i));
            }
        }
    }

    private boolean isPartOfKeys(final String key, final List<String> keys) {
        boolean partOf = false;
        for (String k : keys) {
            if (isPartOfKey(key, k)) {
                partOf = true;
                break;
            }
        }
        return partOf;
    }

    private String cleanKey(final String key) {
        int index1 = key.indexOf("$");
        // When "$" is at index 0 or missing, the whole key is used as its own prefix.
        if (index1 > 0) {
            return key.substring(0, index1);
        }
        return key;
    }

    private boolean isPartOfKey(final String key1, final String key2) {
        String cleanedKey1 = cleanKey(key1);
        String cleanedKey2 = cleanKey(key2);
        return cleanedKey1.equals(cleanedKey2);
    }

}
