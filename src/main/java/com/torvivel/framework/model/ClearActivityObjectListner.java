package com.torvivel.framework.model;

/**
 * @Description Implemented by activities that release their views and objects when destroyed.
 */
public interface ClearActivityObjectListner
{
	void clearView();
}
