/*
 * Runs the basic platform setup, then swaps in PositioningServiceJ2ME as position source and
 * relabels the build.
 */
package com.veltatra;

import unnamed.Platform;
import unnamed.PositioningServiceJ2ME;

public class Jsr179Client extends BasicClient
{

	public final void initPlatform()
	{
		super.initPlatform();
		Platform.setPositionSource(new PositioningServiceJ2ME());
		Platform.setBuild("JSR-179 Edition");
	}
}
