/*
 * Maps each Kotlin language version to the migration script that moves models on from it, and
 * hands the framework the script for a given starting version.
 */
package jetbrains.mps.kotlin.migration;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.internal.collections.runtime.MapSequence;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationScript;

public class MigrationDescriptor implements MigrationAspectDescriptor {
  /**
   * Keys 0 through 9 pair in order with the ten scripts, so key 4 yields Migrate_MovePropertyUp_4,
   * in line with the version in its getReference.
   */
  private Map<Integer, MigrationScript> myScripts = MapSequence.fromMapAndKeysArray(new HashMap<Integer, MigrationScript>(), 0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
    .withValues(new MoveControlStructureStatements(), new StringLiteralNewStructure(), new FunctionInheritance(), new DeconstructingVariables(), new Migrate_MovePropertyUp_4(), new MigrateReceiverTypes(), new LongAndUnsignedAsLiteral(), new LambdaLiteralStructure(), new RemoveLocalPropertyTypeParameters(), new ClearLambdaLiteralHack());

  /**
   * A version with no entry, such as 10 or a negative number, gets null instead of a script.
   */
  public MigrationScript getScript(int fromVersion) {
    return MapSequence.fromMap(myScripts).get(fromVersion);
  }
}
