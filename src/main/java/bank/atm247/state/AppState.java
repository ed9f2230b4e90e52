package bank.atm247.state;

//
//  app-wide flags
//
public final class AppState {
    // set by the back key on the login screen; ExitGameCallback closes the app only while it is set
    public static boolean exiting = false;
}
