/*
 * Full edition: runs the basic platform setup, then uses PositioningServiceJ2ME as position
 * source, adds a FileSystemService and relabels the build.
 */
package com.veltatra;

import unnamed.FileSystemService;
import unnamed.Platform;
import unnamed.PositioningServiceJ2ME;

public class FullClient extends BasicClient
{

	public final void initPlatform()
	{
		super.initPlatform();
		Platform.setPositionSource(new PositioningServiceJ2ME());
		Platform.setFileSystemService(new FileSystemService());
		Platform.setBuild("Full Edition");
	}

}
