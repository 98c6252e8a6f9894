/*
 * Non-interactive progress bar on a 0–100 scale with a preferred width of 240. setProgress takes a
 * fraction, e.g. 0.42 gives 42, and first restores the maximum of 100 after indefinite mode.
 */
package unnamed;

import javax.microedition.lcdui.Gauge;

public final class ProgressGauge extends Gauge implements FormControl {
	public ProgressGauge(String label) {
		super(label, false, 100, 0);
		super.setPreferredSize(240, super.getPreferredHeight());
	}
	public void setProgress(double value) {
		if (getMaxValue() != 100) setMaxValue(100);
		setValue((int)(value * 100));
	}
	public void setIndefinite(boolean indet) {
		if (indet) {
			super.setMaxValue(Gauge.INDEFINITE); 
			super.setValue(Gauge.CONTINUOUS_RUNNING);
		} else {
			super.setMaxValue(Gauge.INDEFINITE); 
			super.setValue(Gauge.CONTINUOUS_IDLE);
		}
	}
}
