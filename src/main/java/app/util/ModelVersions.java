/*
 * Seven fixed VersionMigration constants, each built from three ints. The third int matches the
 * constant's suffix, 0 through 6, while the first two rise from 1 and 2 up to 11 and 12, with
 * gaps.
 */
package app.util;

import app.migration.VersionMigration;

public abstract class ModelVersions {
   public static final VersionMigration VERSION_0 = new VersionMigration(1, 2, 0);
   public static final VersionMigration VERSION_1 = new VersionMigration(3, 4, 1);
   public static final VersionMigration VERSION_2 = new VersionMigration(4, 5, 2);
   public static final VersionMigration VERSION_3 = new VersionMigration(6, 7, 3);
   public static final VersionMigration VERSION_4 = new VersionMigration(7, 8, 4);
   public static final VersionMigration VERSION_5 = new VersionMigration(8, 9, 5);
   public static final VersionMigration VERSION_6 = new VersionMigration(11, 12, 6);
}
