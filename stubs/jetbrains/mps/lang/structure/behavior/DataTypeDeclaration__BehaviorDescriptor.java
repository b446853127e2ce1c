// Stand-in for the host workbench: the behavior of lang.structure's data types: whether a data type is the primitive
// integer (or boolean) type, or an enumeration whose members are of it (its "memberDataType", read by name). The code
// names no id for this concept; the stand-in keys it by its name.
package jetbrains.mps.lang.structure.behavior;

import jetbrains.mps.core.aspects.behaviour.BuiltInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SNode;

public final class DataTypeDeclaration__BehaviorDescriptor {
  private static final String NAME = "jetbrains.mps.lang.structure.structure.DataTypeDeclaration";
  private static final BuiltInBHDescriptor BH = new BuiltInBHDescriptor(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, NAME.hashCode(), NAME), -4094437568663370681L, -8968368868337559369L);

  public static final SMethod<Boolean> isSimpleIntegerOrEnumOfInteger_idhKtGTZR = BH.method("isSimpleIntegerOrEnumOfInteger", 1220269023223L, (type, args) -> isOrHasMembersOf(type, "integer"));

  public static final SMethod<Boolean> isSimpleBooleanOrEnumOfBoolean_idhKtGY3g = BH.method("isSimpleBooleanOrEnumOfBoolean", 1220269039824L, (type, args) -> isOrHasMembersOf(type, "boolean"));

  private DataTypeDeclaration__BehaviorDescriptor() {
  }

  private static boolean isOrHasMembersOf(SNode type, String primitive) {
    SNode members = type == null ? null : AbstractConceptDeclaration__BehaviorDescriptor.target(type, "memberDataType");
    return type != null && (primitive.equals(type.getName()) || members != null && primitive.equals(members.getName()));
  }
}
