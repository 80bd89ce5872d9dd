// Stand-in for the library result base class SuccessResult extends (unidentified; nothing refers to SuccessResult)
package app.callback;

public class BaseResult {
}
