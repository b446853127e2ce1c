package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The Java types that a baseLanguage concept stands for (the primitive types and void) and the
 * Kotlin class of each; toKotlinNullable tells whether Kotlin sees the type as nullable.
 */
public enum ClassToConceptEnum {
  INT(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1070534370425L, "jetbrains.mps.baseLanguage.structure.IntegerType"), ClassToClassEnum.kotlin("kotlin", "Int"), false),
  LONG(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581242867L, "jetbrains.mps.baseLanguage.structure.LongType"), ClassToClassEnum.kotlin("kotlin", "Long"), false),
  VOID(MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068581517677L, "jetbrains.mps.baseLanguage.structure.VoidType"), ClassToClassEnum.kotlin("kotlin", "Unit"), false);

  public final SConcept javaConcept;
  public final SNodeReference kotlinPtr;
  public final boolean toKotlinNullable;

  ClassToConceptEnum(SConcept javaConcept, SNodeReference kotlinPtr, boolean toKotlinNullable) {
    this.javaConcept = javaConcept;
    this.kotlinPtr = kotlinPtr;
    this.toKotlinNullable = toKotlinNullable;
  }
}
