// Stands in for the hosts outside the app's own REST back end:
//  - /nccn-backend/: the NCCN and clinical-trial back end (ApiClient.BASE_NCCN_URL_BACKEND):
//    optimized NCCN search, template interactions and the massive-bio clinical-trial calls;
//  - /ext/<host>/<path>: every fixed outside address the app calls (ApiClient.outside maps
//    "https://<host>/<path>" here): the NCCN web service, the PEPID drug-interaction service, the
//    clinical-trial search, the NPI registry, checklist files, image hosts and the ad servers.
const express = require('express');
const files = require('./files');
const { helpers } = require('./api');

const { params, sameId } = helpers;

function xml(s) {
  return String(s ?? '').replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
}

function nccnBackend(store) {
  const r = express.Router();
  const reply = (res, data, message = 'Success') => res.json({ status: 'success', statusCode: 200, message, data });

  r.post('/nccn-search-inputs', (req, res) => {
    const disease = String(params(req).disease || '').trim().toLowerCase();
    const found = store.find('nccn_search_inputs', (x) => x.disease.toLowerCase() === disease);
    reply(res, found ? found.inputs : []);
  });

  // Templates of the disease ranked against the chosen indication, intent and markers.
  r.post('/nccn-advanced-search-result', (req, res) => {
    const p = params(req);
    const disease = String(p.disease || '').trim().toLowerCase();
    const wanted = [];
    if (p.indication) wanted.push(['indication', String(p.indication)]);
    if (p.intent) wanted.push(['intent', String(p.intent)]);
    for (const m of [].concat(p.markers || [])) wanted.push([`marker:${m.marker}`, String(m.value)]);
    const groups = { exact: [], partial: [], others: [], excluded: [] };
    for (const t of store.filter('nccn_templates', (x) => String(x.DiseaseName).toLowerCase() === disease)) {
      const attrs = t.search || {};
      const hits = wanted.filter(([k, v]) => [].concat(attrs[k] || []).includes(v)).length;
      const clash = wanted.some(([k, v]) => attrs[k] !== undefined && ![].concat(attrs[k]).includes(v));
      const item = { TemplateId: t.TemplateId, RegimenTitle: t.RegimenTitle, DiseaseName: t.DiseaseName, CourseTitle: t.CourseTitle ?? null, PublishedDate: t.PublishedDate, Indication: t.IndicationSentences || [] };
      if (wanted.length && hits === wanted.length) groups.exact.push(item);
      else if (hits > 0) groups.partial.push(item);
      else if (clash) groups.excluded.push(item);
      else groups.others.push(item);
    }
    const title = { exact: 'Exact matches', partial: 'Partial matches', others: 'Other regimens', excluded: 'Excluded regimens' };
    reply(res, Object.fromEntries(Object.entries(groups).map(([k, v]) => [k, { title: title[k], templates: v }])));
  });

  r.post('/save-nccn-template-interaction', (req, res) => {
    store.insert('nccn_interactions', params(req));
    reply(res, null, 'Interaction saved');
  });

  const mb = () => store.all('mb_trials');
  const locationNames = (p) => {
    const c = store.find('mb_locations', (x) => sameId(x.country_id, p.country_id));
    const s = c && (c.states || []).find((x) => sameId(x.state_id, p.state_id));
    const city = s && (s.cities || []).find((x) => sameId(x.city_id, p.city_id));
    return { country: c && c.country_name, state: s && s.state_name, city: city && city.city_name };
  };

  r.post('/massivebio/massivebio-clinicaltrial-search-result', (req, res) => {
    const p = params(req);
    const where = locationNames(p);
    const rows = mb().filter((t) => {
      if (p.tumor_type && !(t.tumor_types || []).some((x) => x.toLowerCase() === String(p.tumor_type).toLowerCase())) return false;
      return (t.location || []).some((l) => (!where.country || l.country_name === where.country)
        && (!where.state || (l.states || []).some((s) => s.state_name === where.state
          && (!where.city || (s.cities || []).some((c) => c.city_name === where.city)))));
    });
    res.json({ status: 'success', statusCode: 200, data: rows.map(({ tumor_types, other_details, ...t }) => ({ ...t, type: 1 })) });
  });

  r.post('/massivebio/massivebio-location-details', (req, res) => res.json({ status: 'success', statusCode: 200, data: store.all('mb_locations') }));

  r.post('/massivebio/massivebio-clinicaltrial-detail', (req, res) => {
    const id = params(req).trial_id;
    const t = mb().find((x) => sameId(x.uid, id) || sameId(x.id, id) || x.nct_number === id);
    if (!t) return res.status(404).json({ status: 'error', statusCode: 404, data: null });
    const { tumor_types, location, phase, ...d } = t;
    res.json({ status: 'success', statusCode: 200, data: d });
  });

  r.post('/massivebio/massivebio-send-physician', (req, res) => {
    const p = params(req);
    if (!p.email || !p.firstname || !p.lastname) return res.status(422).json({ status: 'error', statusCode: 422, message: 'email, firstname and lastname are required' });
    store.insert('mb_referrals', p);
    res.json({ status: 'success', statusCode: 200, message: 'Thank you. Your referral has been sent.' });
  });

  return r;
}

// ---- Outside hosts ----
function nccnWebService(store, rest, q) {
  const all = store.all('nccn_templates');
  const pick = ({ details, search, ...t }) => t;
  if (/GetTemplatesByDiseaseAndAgent/i.test(rest)) return all.filter((t) => sameId(t.DiseaseId, q.diseaseId) && sameId(t.AgentVersionKey, q.versionKey)).map(pick);
  if (/GetTemplatesByDisease/i.test(rest)) return all.filter((t) => sameId(t.DiseaseId, q.diseaseId)).map(pick);
  if (/GetTemplatesByAgent/i.test(rest)) {
    return all.filter((t) => sameId(t.AgentVersionKey, q.versionKey)).map((t) => ({
      ...pick(t),
      relatedDiseases: all.filter((o) => sameId(o.AgentVersionKey, t.AgentVersionKey)).map((o) => ({ DiseaseId: o.DiseaseId, DiseaseName: o.DiseaseName })),
    }));
  }
  return null;
}

// The interaction list carries PEPID's severity code (<Sever>, a number the app ranks and colours
// by: -2, -1, 1 minor .. 5 life-threatening); the monograph carries the name.
const PEPID_SEVER = { minor: 1, moderate: 2, serious: 3, major: 4, 'life-threatening': 5 };

function pepid(store, rest, q) {
  const drugs = store.all('pepid_drugs');
  const codes = decodeURIComponent(String(q.strCodes || '')).split(',').map((s) => s.trim()).filter(Boolean);
  const chosen = drugs.filter((d) => codes.includes(String(d.id)));
  const pairs = store.filter('pepid_interactions', (i) => codes.includes(String(i.object_id)) && codes.includes(String(i.subject_id)));
  const name = (id) => (drugs.find((d) => sameId(d.id, id)) || {}).name || id;
  if (/GetDIMonographByID/i.test(rest)) {
    const i = store.find('pepid_interactions', (x) => sameId(x.monograph_id, q.MonographID));
    if (!i) return '<?xml version="1.0" encoding="utf-8"?><XMLPGxDIGMonographInfo><MonographID></MonographID></XMLPGxDIGMonographInfo>';
    return `<?xml version="1.0" encoding="utf-8"?>
<XMLPGxDIGMonographInfo>
<MonographID>${xml(i.monograph_id)}</MonographID>
<InteractionType>Drug-Drug</InteractionType>
<Object>${xml(name(i.object_id))}</Object>
<ObjectID>${xml(i.object_id)}</ObjectID>
<Subject>${xml(name(i.subject_id))}</Subject>
<SubjectID>${xml(i.subject_id)}</SubjectID>
<Interaction>${xml(i.details)}</Interaction>
<Direction>${xml(i.direction || 'Unidirectional')}</Direction>
<Severity>${xml(i.severity)}</Severity>
<Effect><Level>${xml(i.severity)}</Level><IncreasedRisks><SideEffects><SideEffect>${xml(i.side_effect || i.concern || '')}</SideEffect></SideEffects></IncreasedRisks><Comment>${xml(i.concern || '')}</Comment></Effect>
<Mechanism><Object>${xml(i.mechanism_object || '')}</Object><Subject>${xml(i.mechanism_subject || '')}</Subject></Mechanism>
<LevelOfConcern><Severity>${xml(i.severity)}</Severity><Description>${xml(i.concern || '')}</Description><Caution>${xml(i.caution || '')}</Caution></LevelOfConcern>
<SourceOfRecommendation><Level>${xml(i.evidence || 'B')}</Level><Description>${xml(i.evidence_text || '')}</Description></SourceOfRecommendation>
<RecommendedActions><Actions><Action>${xml(i.action || 'Monitor the patient.')}</Action></Actions></RecommendedActions>
</XMLPGxDIGMonographInfo>`;
  }
  if (/GetDrugInteraction/i.test(rest)) {
    const found = pairs.length ? 1 : 0;
    const unknown = codes.filter((c) => !drugs.some((d) => sameId(d.id, c)));
    return `<?xml version="1.0" encoding="utf-8"?>
<DrugInteractions>
<DrugInteractionDetails><InteractionFound>${found}</InteractionFound><Error>${found ? '' : 'No Interactions have been found'}</Error><Warning>${unknown.length ? xml(`Unknown codes: ${unknown.join(',')}`) : ''}</Warning><DrugNames>${xml(chosen.map((d) => d.name).join(','))}</DrugNames></DrugInteractionDetails>
${pairs.map((i) => `<InteractionDetails><MonographID>${xml(i.monograph_id)}</MonographID><Sever>${xml(i.sever ?? PEPID_SEVER[String(i.severity).toLowerCase()] ?? -2)}</Sever><Object>${xml(name(i.object_id))}</Object><Class>${xml(i.drug_class || '')}</Class><Subject>${xml(name(i.subject_id))}</Subject><Details>${xml(i.details)}</Details><ObjectID>${xml(i.object_id)}</ObjectID><SubjectID>${xml(i.subject_id)}</SubjectID></InteractionDetails>`).join('\n')}
</DrugInteractions>`;
  }
  return null;
}

function ctsSearch(store, body) {
  let p = body;
  if (typeof p === 'string') {
    try { p = JSON.parse(p || '{}'); } catch { p = {}; }
  }
  const dssg = [].concat(p.DSSG || []).filter(Boolean).map((s) => String(s).toLowerCase());
  return store.filter('cts_trials', (t) => {
    if (dssg.length && !dssg.includes(String(t.DSSG || '').toLowerCase())) return false;
    if (p.city && !(t.Hospitals || []).some((h) => h.city && h.city.name === p.city)) return false;
    if (p.phase && p.phase !== 'All' && t.Phase !== p.phase) return false;
    if (p.Adjuvant && !t.Adjuvant) return false;
    if (p.Neoadjuvant && !t.Neoadjuvant) return false;
    if (p.MetastaticLocallyAdvanced && !t.MetastaticLocallyAdvanced) return false;
    const gm = [].concat(p.GeneMutations || []).filter(Boolean);
    if (gm.length && !gm.some((g) => (t.GeneMutations || []).includes(g))) return false;
    return true;
  }).map(({ DSSG, ...t }) => t);
}

// The search inputs of the trial search, taken from the trials: cities of their hospitals, their
// cancer types (DSSG) and the gene mutations of the trials of the given cancer types.
function ctsInputs(store, rest, q) {
  const trials = store.all('cts_trials');
  const distinct = (rows) => [...new Map(rows.map((r) => [r._id, r])).values()];
  if (/cities$/.test(rest)) {
    return distinct(trials.flatMap((t) => (t.Hospitals || []).map((h) => h.city).filter(Boolean)))
      .map((c) => ({ ...c, country: { _id: 'ie', name: 'Ireland' } }));
  }
  if (/cancertypes$/.test(rest)) return distinct(trials.filter((t) => t.DSSG).map((t) => ({ _id: String(t.DSSG).toLowerCase(), name: t.DSSG })));
  if (/genemutations$/.test(rest)) {
    const types = String(q.cancerType || '').split(',').map((s) => s.trim().toLowerCase()).filter(Boolean);
    return distinct(trials.filter((t) => !types.length || types.includes(String(t.DSSG).toLowerCase()))
      .flatMap((t) => (t.GeneMutations || []).map((g) => ({ _id: g.toLowerCase(), name: g }))));
  }
  return null;
}

function npi(store, q) {
  const first = String(q.first_name || '').toLowerCase();
  const last = String(q.last_name || '').toLowerCase();
  const results = store.filter('npi_providers', (x) => (!first || x.basic.first_name.toLowerCase() === first) && (!last || x.basic.last_name.toLowerCase() === last))
    .map((x) => ({ ...x, basic: { ...x.basic, firstName: x.basic.first_name, lastName: x.basic.last_name, middleName: x.basic.middle_name }, addresses: x.addresses.map((a) => ({ ...a, addressPurpose: a.address_purpose })), createdEpoch: x.created_epoch }));
  return { result_count: results.length, resultCount: results.length, results };
}

function ext(store) {
  const r = express.Router();
  r.all('/:host/*', (req, res) => {
    const host = req.params.host.toLowerCase();
    const rest = req.params[0] || '';
    const q = req.query;
    if (host.endsWith('nccn.org')) {
      const out = nccnWebService(store, rest, q);
      return out ? res.json(out) : res.status(404).json({ Message: 'No such method' });
    }
    if (host.includes('pepidknowledgebase')) {
      const out = pepid(store, rest, q);
      return out ? res.type('text/xml').send(out) : res.status(404).type('text/plain').send('No such method');
    }
    if (host === 'trials-api.example' && /trials\/search/.test(rest)) return res.json({ response: ctsSearch(store, req.body) });
    if (host === 'trials-api.example' && ctsInputs(store, rest, q)) return res.json({ response: ctsInputs(store, rest, q) });
    if (host === 'trials-json.example') {
      return res.type('text/xml').send(`<?xml version="1.0" encoding="utf-8"?>\n<AllDrugs>${store.all('pepid_drugs').map((d, i) => `<Drugs><DrugID>${xml(d.id)}</DrugID><DrugName>${xml(d.name)}</DrugName><DrugType>${xml(d.type || 'G')}</DrugType><Pos>${i}</Pos></Drugs>`).join('')}</AllDrugs>`);
    }
    if (host === 'npiregistry.cms.hhs.gov') return res.json(npi(store, q));
    if (/druginfo_checklist\//.test(rest)) {
      const name = rest.split('/').pop().replace(/\.json$/, '');
      const c = store.find('checklists', (x) => x.name === name) || store.all('checklists')[0];
      return c ? res.json(c.body) : res.status(404).json({ message: 'No such checklist' });
    }
    if (host === 'webappstaging.service.example' && /upload_profilepic/.test(rest)) {
      const f = (req.files || [])[0];
      if (f) files.saveUpload(`profile_${Date.now()}.png`, f.buffer);
      return res.json({ msg: f ? 'Profile picture uploaded' : 'No image received', avatar_url: f ? '{SERVER}files/profile.png' : '', error: f ? '' : 'image missing' });
    }
    // The ad servers: impressions, tracking pixels and data collection are logged and answered
    // with an empty success; ad requests get no fill.
    if (/adserver|doubleclick|lhmos/.test(host)) {
      store.insert('ad_events', { host, path: rest, method: req.method, query: q });
      if (/\.js$|pstmobile/.test(rest)) return res.type('application/javascript').send('/* no ad */');
      return res.json({ status: 1, message: 'No fill', data: [] });
    }
    // Image, PDF and file hosts.
    if (/\.\w{2,5}$/.test(rest) || /image|cdn|files|spc/.test(host)) return files.send(res, rest.split('/').pop() || 'image.png');
    return res.status(404).json({ message: `No stand-in for ${host}/${rest}` });
  });
  return r;
}

module.exports = { nccnBackend, ext };
