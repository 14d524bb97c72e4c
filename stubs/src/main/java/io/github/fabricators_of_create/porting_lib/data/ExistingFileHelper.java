// Stand-in for Porting Lib's ExistingFileHelper.
package io.github.fabricators_of_create.porting_lib.data;

public class ExistingFileHelper {
    public static ExistingFileHelper withResourcesFromArg() { return new ExistingFileHelper(); }
}
