package app.status;

import kotlin.Unit;
import events.AppUsageSignal;
import events.BatterySignal;
import events.DailyCountSignal;
import events.DeviceInfoSignal;
import events.LocationSignal;
import events.NumberSignal;
import events.SensorSignal;
import events.TimezoneSignal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function type whose behaviour is chosen by index; the shared instances below fix index 0 to
 * 9.
 */
public final class SmartSignalProperty extends Lambda<Object> implements Function1<Object, Object> {
   public static final SmartSignalProperty detectedSensor = new SmartSignalProperty(0);
   public static final SmartSignalProperty batteryLevel = new SmartSignalProperty(1);
   public static final SmartSignalProperty dailyCount = new SmartSignalProperty(2);
   public static final SmartSignalProperty appUsage = new SmartSignalProperty(3);
   public static final SmartSignalProperty detectedNumber = new SmartSignalProperty(4);
   public static final SmartSignalProperty location = new SmartSignalProperty(5);
   public static final SmartSignalProperty timezone = new SmartSignalProperty(6);
   public static final SmartSignalProperty deviceInfo = new SmartSignalProperty(7);
   public static final SmartSignalProperty networkInfo = new SmartSignalProperty(8);
   public static final SmartSignalProperty signalCount = new SmartSignalProperty(9);
   public final int index;

   public SmartSignalProperty(int index) {
      super(1);
      this.index = index;
   }

   // Variants 0-7 turn a signal into display text; the others only check their string argument.
   @Override
   public final Object invoke(Object argument) {
      String text = "Not detected";
      Unit unit = Unit.INSTANCE;
      // Each case casts to its own signal type, so an argument of the wrong type throws
      // ClassCastException.
      switch (this.index) {
         case 0:
            SensorSignal sensor = (SensorSignal)argument;
            Intrinsics.checkNotNullParameter(sensor, "$this$smartSignalProperty");
            return DetectionLabel.of(sensor.detected);
         case 1:
            BatterySignal battery = (BatterySignal)argument;
            Intrinsics.checkNotNullParameter(battery, "$this$smartSignalProperty");
            return DetectionLabel.of(battery.detected);
         case 2:
            DailyCountSignal counted = (DailyCountSignal)argument;
            Intrinsics.checkNotNullParameter(counted, "$this$smartSignalProperty");
            // A count of zero or below leaves the text as "Not detected".
            if (counted.count > 0) {
               text = counted.value;
            }
            return text;
         case 3:
            AppUsageSignal usage = (AppUsageSignal)argument;
            Intrinsics.checkNotNullParameter(usage, "$this$smartSignalProperty");
            return DetectionLabel.of(usage.detected);
         case 4:
            NumberSignal number = (NumberSignal)argument;
            Intrinsics.checkNotNullParameter(number, "$this$smartSignalProperty");
            boolean detected = number.detected;
            // The per-day figure is shown only when detected and present, for example perDay 3
            // gives "Detected. 3 per day".
            if (detected) {
               Integer perDay = number.perDay;
               if (perDay != null) {
                  return "Detected. " + perDay + " per day";
               }
            }

            return DetectionLabel.of(detected);
         case 5:
            LocationSignal locationSignal = (LocationSignal)argument;
            Intrinsics.checkNotNullParameter(locationSignal, "$this$smartSignalProperty");
            return DetectionLabel.of(locationSignal.detected);
         case 6:
            TimezoneSignal timezoneSignal = (TimezoneSignal)argument;
            Intrinsics.checkNotNullParameter(timezoneSignal, "$this$smartSignalProperty");
            return DetectionLabel.of(timezoneSignal.detected);
         case 7:
            DeviceInfoSignal device = (DeviceInfoSignal)argument;
            Intrinsics.checkNotNullParameter(device, "$this$smartSignalProperty");
            if (device.detected) {
               // When both are set, location wins over timezone. An undetected device keeps "Not
               // detected".
               if (device.location != null) {
                  text = "Detected. Device location is " + device.location;
               } else if (device.timezone != null) {
                  text = "Detected. Device timezone is " + device.timezone;
               } else {
                  text = "Detected";
               }
            }

            return text;
         // Index 8, 9 and any index outside 0 to 9 produce no text; they cast the argument to
         // String and return the unit value.
         case 8:
            Intrinsics.checkNotNullParameter((String)argument, "it");
            return unit;
         default:
            Intrinsics.checkNotNullParameter((String)argument, "it");
            return unit;
      }
   }
}
