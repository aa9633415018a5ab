/*
 * Carries filter criteria with no logic of its own: a list of motif ids, a list of selection
 * flags, a status text and an optional from and to date.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IssueFilter extends BaseObservable implements Serializable {
	public List<Integer> motifs = new ArrayList<>();
	public List<Boolean> motifsSelected = new ArrayList<>();
	public String status;
	public Date dateFrom, dateTo;
}
