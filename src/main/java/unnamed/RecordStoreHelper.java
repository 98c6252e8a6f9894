/*
 * Stores byte arrays in numbered slots of named MIDP record stores. Slot n maps to record ID n+1,
 * because record IDs start at 1. Each call opens the store, creating it if absent, does its work
 * and closes it. Any failure becomes an ExchangeException that names the store. writeSlot pads
 * with filler records until the slot exists, so slots can be written in any order.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RecordStoreHelper {

	//
	// Instance Methods
	//
	
	public final byte[] readSlot(String name, int index) throws ExchangeException {
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(name, true);
			// Slot 0 is record 1. Reading a slot that was never written makes getRecord throw, and
			// the generic handler below reports it.
			byte[] bytes = rs.getRecord(index+1);
			
			rs.closeRecordStore();
			return bytes;
		}
		catch( RecordStoreFullException rsfe ) {
			// rs is still null if opening failed; the inner catch absorbs that case as well as any
			// close error.
			try { rs.closeRecordStore(); } catch( Exception e ) {};
			throw new ExchangeException(new StringBuffer("Record '").append(name).append("' is full.").toString());
		}
		catch( RecordStoreNotFoundException rsnfe ) {
			try { rs.closeRecordStore(); } catch( Exception e ) {};
			throw new ExchangeException(new StringBuffer("Record '").append(name).append("' not found.").toString());				
		}
		catch( Exception rse ) {
			try { rs.closeRecordStore(); } catch( Exception e ) {};
			throw new ExchangeException(new StringBuffer("Failed to read slot ").append(index).append(" of record '")
					      .append(name).append("': ").append(rse.getMessage()).toString());
		}
	}
	
	public final void writeSlot(String name, int index, byte[] data) throws ExchangeException {
		RecordStore rs = null;
		try {
			rs = RecordStore.openRecordStore(name, true);
			byte[] temp = "placeholder".getBytes();
			// Adds filler records until the count exceeds index. Writing slot 3 into an empty
			// store adds records 1 to 4, then replaces record 4. Slot numbers match IDs only while
			// all records were added in order this way.
			while( rs.getNumRecords() <= index ) {
				rs.addRecord(temp, 0, temp.length);
			}
			
			rs.setRecord(index+1, data, 0, data.length);
			rs.closeRecordStore();
		}
		catch( RecordStoreFullException rsfe ) {
			try { rs.closeRecordStore(); } catch( Exception e ) {};
			throw new ExchangeException(new StringBuffer("Record '").append(name).append("' is full.").toString());
		}
		catch( RecordStoreNotFoundException rsnfe ) {
			try { rs.closeRecordStore(); } catch( Exception e ) {};
			throw new ExchangeException(new StringBuffer("Record '").append(name).append("' not found.").toString());				
		}
		catch( Exception rse ) {
			try { rs.closeRecordStore(); } catch( Exception e ) {};
			throw new ExchangeException(new StringBuffer("Failed to write slot ").append(index).append(" of record '")
				      .append(name).append("': ").append(rse.getMessage()).toString());
		}
	}
	
	public final void deleteStore(String name) throws ExchangeException {
		try {
			// Removes the whole store with every slot. A missing or still-open store raises
			// RecordStoreException, which is rethrown with the name.
			RecordStore.deleteRecordStore(name);
		}
		catch( RecordStoreException e ) {
			throw new ExchangeException(new StringBuffer("Failed to delete record '").append(name).append("': ")
				      .append(e.getMessage()).toString());
		}
	}

}
