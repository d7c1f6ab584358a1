// Stand-in for Material icons' lazily built icon fields under a made-up name: OptionContent builds Outlined.AssignmentInd
// once and keeps it here.
package cache;

public final class IconCache {
    public static vector.ImageVector assignmentInd;
}
