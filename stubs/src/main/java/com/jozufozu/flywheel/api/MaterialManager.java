// Stand-in for Flywheel's MaterialManager.
package com.jozufozu.flywheel.api;

public interface MaterialManager {
}
