/*
 * Runs the basic platform setup, then adds a FileSystemService and relabels the build.
 */
package com.veltatra;

import unnamed.FileSystemService;
import unnamed.Platform;

public class Jsr75Client extends BasicClient
{

	public final void initPlatform()
	{
		super.initPlatform();
		Platform.setFileSystemService(new FileSystemService());
		Platform.setBuild("JSR-75 Edition");
	}
}
