/*
 * Zero-argument navigation callback: kind 0 opens the edit route for the vehicle id, and any other
 * kind opens that vehicle's route with the literal "new" as the second segment, both segments
 * passed through StringUtils.encode.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavController;
import routes.Routes;

public final class EditOrVehicleAction implements nc.Function0<Object> {
    public final int kind;
    public final NavController navController;
    public final String vehicleId;

    public EditOrVehicleAction(NavController navController, String vehicleId, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.vehicleId = vehicleId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Routes.navigate("edit/", StringUtils.encode(vehicleId), navController);
                return Unit.INSTANCE;
            default:
                String itemId = StringUtils.encode(vehicleId);

                // Encoding the fixed "new" handles this segment the same way as the vehicle id.
                String serviceId = StringUtils.encode("new");

                NavController.navigate(navController, "vehicle/" + itemId + "/" + serviceId);
                return Unit.INSTANCE;
        }
    }
}
