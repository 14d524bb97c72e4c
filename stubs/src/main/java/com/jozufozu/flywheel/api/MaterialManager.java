// Stand-in for Flywheel's MaterialManager: where instances would get their render materials.
package com.jozufozu.flywheel.api;

public interface MaterialManager {
}
