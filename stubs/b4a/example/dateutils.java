// Stand-in for a class of the B4A library DateUtils (served by no registry); nothing calls a member of it.
package b4a.example;

public class dateutils {
}
