/*
 * Blocking picker. The constructor builds a form with OK and Cancel commands around either a
 * single choice group (mode 0) or a multiple-choice list, filled with the items' strings. Items
 * whose text matches initialSelection are preselected. getSelection shows the form and polls every
 * 50 ms until handleEvent sets results. OK yields the chosen items, while Cancel yields an empty
 * array. selectedIndices keeps the positions from the last accepted OK.
 */
package unnamed;

public final class ListSelectionDialog implements EventHandler {

	private FormScreen form;
	private SelectionList list;
	private SelectionChoice choiceGroup;
	/**
	 * Positions in items of each selected entry, in ascending order. In single-choice mode it
	 * holds one index.
	 */
	public int[] selectedIndices;
	private Object[] items;
	/**
	 * volatile so that the polling loop in getSelection sees the value that handleEvent writes.
	 */
	private volatile Object[] results;
	private int mode; 

	public ListSelectionDialog(final int mode, final Object[] items, final String title) {
		this(mode, items, null, title);
	}

	public ListSelectionDialog(final int mode, final Object[] items, final Object[] initialSelection, final String title) {
		WidgetFactory widgetFactory = Platform.getWidgetFactory();
		
		form = widgetFactory.createForm(title);
		list = widgetFactory.createMultipleChoice("");
		choiceGroup = widgetFactory.createChoice("");

		form.removeBackCommand();
		
		// handleEvent compares against the labels "OK" and "Cancel"; the numbers are passed to the
		// factory as given.
		form.addMenuCommand(widgetFactory.createCommand("OK", 1));
		form.addMenuCommand(widgetFactory.createCommand("Cancel", 2));
		form.setListener(this);

		// mode 0 is single choice, any other mode allows multiple selection
		if( mode == 0 ) {
			form.appendItem(choiceGroup);
		}
		else {
			form.appendItem(list);
		}

		this.items = items;
		this.mode = mode;
		for( int i = 0; i < items.length; i++ ) {
			
			if( mode == 0 ) {
				choiceGroup.addItem( items[i].toString() );
			}
			else {
				list.addItem( items[i].toString() );
			}

			// Matching is by toString, so every item whose text equals any preselection entry is
			// selected.
			for( int j = 0; initialSelection != null && j < initialSelection.length; j++ ) {
				if( items[i].toString().equals(initialSelection[j].toString()) ) {
					if( mode == 0 ) {
						choiceGroup.select(i);
					}
					else {
						list.setSelected(i, true);
					}
				}
			}
		}
	}

	public final Object[] getSelection() {
		// Reset before showing, so that an earlier answer cannot end the wait at once.
		results = null;
		
		form.show();

		while( results == null ) {
			try {Thread.sleep(50);} catch(Exception e) {}
		}

		return results;
	}

	public final void handleEvent(CommandEvent event) {
		MenuItem cmd = event.getItem();
		if( cmd.getLabel().equals("OK") ) {
			if( mode != 0 ) {
				// Counts first so that the array has exactly the needed size. With nothing
				// checked, OK returns an empty array, the same result as Cancel.
				int count = 0;
				for( int i = 0; i < items.length; i++ ) {
					if( list.isSelected(i) ) count++;
				} 
				
				// filled before it is handed to the waiting getSelection
				Object[] selected = new Object[count];
				selectedIndices = new int[count];
				int f = 0;
				for( int i = 0; i < items.length; i++ ) {
					if( list.isSelected(i) ) {
						selected[f] = items[i];
						selectedIndices[f] = i;
						f++;
					}
				}
				results = selected;
			}
			else {
				selectedIndices = new int[1];
				selectedIndices[0] = choiceGroup.getSelectedIndex();
				// With no selection, the form stays open and results stays null, so getSelection
				// keeps waiting.
				if( selectedIndices[0] < 0 ) {
					Dialogs.showError("You must select something...");
					return;
				}
				
				results = new Object[] { items[selectedIndices[0]] };
			}
			
			form.goBack();
		}
		if( cmd.getLabel().equals("Cancel") ) {
			results = new Object[0];
			form.goBack();
		}
	}

}
