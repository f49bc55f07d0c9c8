package app.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callbacks that do nothing and return the unit value.
public final class UnitCallback extends Lambda<Object> implements Function0<Object> {
   public static final UnitCallback noOpPrimary = new UnitCallback(0);
   public static final UnitCallback noOpSecondary = new UnitCallback(1);
   public static final UnitCallback noOpTertiary = new UnitCallback(2);
   public static final UnitCallback noOpQuaternary = new UnitCallback(3);
   public static final UnitCallback noOpQuinary = new UnitCallback(4);
   public static final UnitCallback noOpSenary = new UnitCallback(5);

   /**
    * The variant is ignored, so all six shared instances behave the same and differ only by
    * identity.
    */
   public UnitCallback(int variant) {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
