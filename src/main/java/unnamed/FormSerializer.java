/*
 * Saves and restores a form's control values through the record store, one slot per control index,
 * so slot i always pairs with the form item at position i. saveForm turns each supported control
 * into a '|'-separated string, encodes it to bytes and writes it. restoreForm reads the slots in
 * the same order, decodes them and applies the values back. Both calls rely on the form holding
 * the same controls in the same order, since nothing in a slot records which control it came from.
 */
package unnamed;

public final class FormSerializer {
    /**
     * Write a form's controls to the record store.
     * @param formName the record store name
     */
    public static void saveForm(FormScreen form, String formName)
            throws ExchangeException {
        // Slots are written as the loop goes, so a control that throws part-way leaves the slots
        // before it already overwritten.
        for (int i=0; i < form.itemCount(); i++) {
            FormControl control = form.getItem(i);
            // Stays empty for LabelledItem controls, which carry no value but still take up their
            // slot so that later indices line up.
            String data = "";

            if (control instanceof LabeledTextField) {
                LabeledTextField inputComponent = (LabeledTextField) control;
                data = inputComponent.getText();
                if (data == null)
                    data = "";
            }
            else if (control instanceof SelectionChoice) {
                SelectionChoice group = (SelectionChoice) control;
                // Format is count|item|flag|item|flag|..., e.g. three items with the second chosen
                // give "3|A|false|B|true|C|false|".
                data = (new StringBuffer()).append(group.getCount()).append('|').toString();
                for (int j = 0; j < group.getCount(); j++) {
                    if (group.getSelectedIndex() == j)
                    {
                        data = data + group.getItem(j) + '|';
                        data = data + "true" + '|';
                    } else
                    {
                        data = data + group.getItem(j) + '|';
                        data = data + "false" + '|';
                    }
                }

            } else if (control instanceof Checkbox) {
                Checkbox labeledItem = (Checkbox) control;
                // A checkbox uses the same count-prefixed shape with a count of 1, storing its
                // title and its enabled state as the flag, so restore finds the flag at index 2.
                data = "1|";
                if (labeledItem.isEnabled())
                {
                    data = data + labeledItem.getTitle() + '|';
                    data = data + "true" + '|';
                } else
                {
                    data = data + labeledItem.getTitle() + '|';
                    data = data + "false" + '|';
                }
            } else if (control instanceof SelectionList) {
                SelectionList selectionList = (SelectionList) control;
                data = (new StringBuffer()).append(selectionList.getCount()).append('|').toString();
                for (int j = 0; j < selectionList.getCount(); j++) {
                    if (selectionList.isSelected(j))
                    {
                        data = data + selectionList.getString(j) + '|';
                        data = data + "true" + '|';
                    } else
                    {
                        data = data + selectionList.getString(j) + '|';
                        data = data + "false" + '|';
                    }
                }
            } else if (!(control instanceof LabelledItem)) {
                // Any control type not handled above and not a LabelledItem stops the save here.
                throw new RuntimeException("Unsupported Control: "+control.toString());
            }
            // encode the data to a byte array and store it
            byte[] encodedData = Platform.getObjectFactory().stringToBytes(data);
            Platform.getRecordStoreHelper().writeSlot(formName, i, encodedData);
        }
    }


    /**
     * Restores a form from the record store.
     * @return true if successful
     */
    public static boolean restoreForm(FormScreen form, String formName)
            throws ExchangeException {
        byte[] data;
        String dataString;

        for (int i = 0; i < form.itemCount(); i++) {
            // Reads slot i for control i; a missing or zero-length slot ends the restore with
            // false, after any earlier controls have already been changed.
            data = Platform.getRecordStoreHelper().readSlot(formName, i);
            if (data == null)
                return false;
            if (data.length == 0)
                return false;
            dataString = Platform.getObjectFactory().bytesToString(data);
            FormControl control = form.getItem(i);
            if (control instanceof LabeledTextField) {
                LabeledTextField inputComponent = (LabeledTextField) control;
                inputComponent.setText(dataString);
            }
            else if (control instanceof SelectionChoice) {
                // Splitting "2|Red|false|Blue|true|" gives count 2 at index 0; item j's name sits
                // at 2j+1 and its flag at 2j+2, so Blue is at 3 and its flag at 4.
                String[] content = UnitFormat.splitString(dataString, '|');
                try {
                    SelectionChoice group = (SelectionChoice) control;
                    String components[] = new String[Integer.parseInt(content[0])];
                    boolean selectedComponents[] = new boolean[components.length];
                    for (int j = 0; j < components.length; j++) {
                        components[j] = content[2 * j + 1];
                        if (content[2 * j + 2].equals("true"))
                            selectedComponents[j] = true;
                        else
                            selectedComponents[j] = false;

                        // Items are only appended when the saved list is longer than the group's
                        // current one; existing entries keep their names and only the selection is
                        // applied.
                        if (j >= group.getCount())
                            group.addItem(components[j]);
                        if (selectedComponents[j])
                            group.select(j);
                    }
                } catch (Exception ex) {
                    // A malformed count or too few fields is reported and skipped, and the loop
                    // goes on to the next control.
                    System.err.println("Default Form Serailizer: Failed to restore RadioButtonGroup: " + ex + " " + dataString);
                }
            }

            else if (control instanceof SelectionList) {
                SelectionList selectionList = (SelectionList) control;
                String[] content = UnitFormat.splitString(dataString, '|');
                try {
                    String elements[] = new String[Integer.parseInt(content[0])];
                    boolean selectedElements[] = new boolean[elements.length];
                    for (int j = 0; j < elements.length; j++) {
                        elements[j] = content[2 * j + 1];
                        if (content[2 * j + 2].equals("true"))
                            selectedElements[j] = true;
                        else
                            selectedElements[j] = false;
                    }
                    // Only the flags are applied to the list, by position; its entries are not
                    // added or renamed.
                    for (int j = 0; j < elements.length; j++) {
                        selectionList.setSelected(j, selectedElements[j]);
                    }
                } catch (Exception ex) {
                    System.err.println(ex);
                }
            }
            else if (control instanceof Checkbox) {
                Checkbox labeledItem = (Checkbox) control;
                String[] content = UnitFormat.splitString(dataString, '|');
                // Index 2 holds the flag after the count and title; this split is outside a try,
                // so a short string throws out of restoreForm.
                if (content[2].equals("true"))
                    labeledItem.setEnabled(true);
                else
                    labeledItem.setEnabled(false);
            }
        }

        // Reached only when every slot was present and non-empty.
        return true;
    }
}
